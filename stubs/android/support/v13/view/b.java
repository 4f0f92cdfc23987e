// Stands in for the support library's android.support.v13.view.b (its drag-and-drop calls from
// Android N on, not served): hands each call to the platform View.
package android.support.v13.view;

import android.content.ClipData;
import android.view.View;
import android.view.View.DragShadowBuilder;

class b {

    static void a(View v) {
        v.cancelDragAndDrop();
    }

    static void a(View v, DragShadowBuilder shadowBuilder) {
        v.updateDragShadow(shadowBuilder);
    }

    static boolean a(View v, ClipData data, DragShadowBuilder shadowBuilder, Object myLocalState, int flags) {
        return v.startDragAndDrop(data, shadowBuilder, myLocalState, flags);
    }
}
