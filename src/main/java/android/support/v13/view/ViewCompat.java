/*
 * Routes drag-and-drop calls on a View to one of two strategies, chosen once when the class loads.
 * On Nougat (API 24) and later, as BuildCompat.isAtLeastN reports, the calls go to
 * ViewCompatApi24. On older versions, starting falls back to View.startDrag, and shadow updates
 * and cancels do nothing. The three public static methods only forward to the shared impl, so
 * callers need no version checks of their own.
 */
package android.support.v13.view;

import android.content.ClipData;
import androidx.core.os.BuildCompat;
import android.view.View;
import android.view.View.DragShadowBuilder;

public class ViewCompat extends androidx.core.view.ViewCompat {

    static interface DragDropImpl {
        public void updateDragShadow(View v, DragShadowBuilder shadowBuilder);
        public boolean startDragAndDrop(View v, ClipData data, DragShadowBuilder shadowBuilder, Object myLocalState, int flags);
        public void cancelDragAndDrop(View v);
    }

    /**
     * The API 24+ path: each method passes its arguments unchanged to the matching ViewCompatApi24
     * method and returns its result.
     */
    private static class NougatDragDropImpl implements DragDropImpl {
        @Override
        public void cancelDragAndDrop(View v) {
             ViewCompatApi24.cancelDragAndDrop(v);
        }

        @Override
        public void updateDragShadow(View v, DragShadowBuilder shadowBuilder) {
            ViewCompatApi24.updateDragShadow(v, shadowBuilder);
        }

        @Override
        public boolean startDragAndDrop(View v, ClipData data, DragShadowBuilder shadowBuilder,
                                         Object myLocalState, int flags) {
            return ViewCompatApi24.startDragAndDrop(v, data, shadowBuilder, myLocalState, flags);
        }
    }

    /**
     * The pre-Nougat path has no way to update a shadow or cancel a drag, so those two methods are
     * empty. Starting calls View.startDrag with the same four arguments and returns whether it
     * began.
     */
    private static class LegacyDragDropImpl implements DragDropImpl {
        @Override
        public void cancelDragAndDrop(View v) {
        }

        @Override
        public void updateDragShadow(View v, DragShadowBuilder shadowBuilder) {
        }

        @Override
        public boolean startDragAndDrop(View v, ClipData data, DragShadowBuilder shadowBuilder,
                                         Object myLocalState, int flags) {
            return v.startDrag(data, shadowBuilder, myLocalState, flags);
        }
    }

    /**
     * Set once by the static initializer below and read by every public method, so all calls in a
     * process take the same path.
     */
    static DragDropImpl impl;

    static {
        if (BuildCompat.isAtLeastN()) {
            impl = new NougatDragDropImpl();
        } else {
            impl = new LegacyDragDropImpl();
        }
    }

    private ViewCompat() {}

    public static boolean startDragAndDrop(View v, ClipData data, DragShadowBuilder shadowBuilder,
                                           Object myLocalState, int flags) {
        return impl.startDragAndDrop(v, data, shadowBuilder, myLocalState, flags);
    }

    public static void updateDragShadow(View v, DragShadowBuilder shadowBuilder) {
        impl.updateDragShadow(v, shadowBuilder);
    }

    public static void cancelDragAndDrop(View v) {
        impl.cancelDragAndDrop(v);
    }
}
