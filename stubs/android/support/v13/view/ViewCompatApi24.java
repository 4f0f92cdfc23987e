// Stands in for the support library's drag-and-drop calls from Android N on (not served), which
// ViewCompat makes: hands each call to the platform View.
package android.support.v13.view;

import android.content.ClipData;
import android.view.View;
import android.view.View.DragShadowBuilder;

class ViewCompatApi24 {

    static void cancelDragAndDrop(View v) {
        v.cancelDragAndDrop();
    }

    static void updateDragShadow(View v, DragShadowBuilder shadowBuilder) {
        v.updateDragShadow(shadowBuilder);
    }

    static boolean startDragAndDrop(View v, ClipData data, DragShadowBuilder shadowBuilder, Object myLocalState, int flags) {
        return v.startDragAndDrop(data, shadowBuilder, myLocalState, flags);
    }
}
