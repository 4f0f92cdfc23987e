/*
 * Fills a caller-supplied BottomSheetDialog with a scrollable list and shows it. All three methods
 * inflate the same list layout, give the RecyclerView a vertical layout with dividers, cap its
 * height once it has been laid out, turn off nested scrolling, make the sheet non-draggable, show
 * it and wire the close icon to dismiss. They differ in the adapter: two build one from a string
 * list and a selected index, using DialogItemAdapter or DialogAdapter, while the sorting variant
 * takes a prepared adapter and sets its own title.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.DialogAdapter;
import com.jaldeFen.android.adapter.DialogItemAdapter;

import java.util.List;

public class BottomSheetDialogUtil {

    /**
     * Each call replaces the dialog's content view, so the same dialog can be reused for a new
     * list. The listener is attached to a freshly built DialogItemAdapter.
     */
    public static void showBottomSheetDialog(Context context, List<String> dataStringList, int selectedIndex, BottomSheetDialog dialog, DialogItemAdapter.OnDialogItemClickListener listener) {
        View view = View.inflate(context, R.layout.dialog_bottom_sheet_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rvDialogList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        DialogItemAdapter adapter = new DialogItemAdapter(context, dataStringList, selectedIndex);
        adapter.setOnDialogItemClickListener(listener);
        recyclerView.setAdapter(adapter);

        // Runs after layout so getHeight reports the measured list height, which could still be 0
        // if read earlier. A list taller than 450 dp is clamped to that height and scrolls inside
        // it. The replacement RelativeLayout params carry only a width and a height.
        recyclerView.post(() -> {
            int length = recyclerView.getHeight();
            int maxHeight = (int) Util.convertDpToPixel(450, context);
            if (length > maxHeight) {
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight));
            }
        });

        // With nested scrolling off, the list does not pass its scroll gestures to the sheet,
        // which is also made non-draggable below.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        dialog.setContentView(view);
        dialog.getBehavior().setDraggable(false);
        dialog.show();
        // The close icon is wired after show and only dismisses, with no callback to the caller.
        ImageView ivDelete = view.findViewById(R.id.ivDelete);
        ivDelete.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * The adapter is used as given: no click listener or selection is set here, so the caller must
     * configure it beforehand. The title comes from a string resource, and the height cap is 350
     * dp.
     */
    public static void showBottomSheetDialogSorting(Context context, BottomSheetDialog dialog, DialogItemAdapter adapter) {
        View view = View.inflate(context, R.layout.dialog_bottom_sheet_list, null);
        TextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText(context.getString(R.string.arr198));
        RecyclerView recyclerView = view.findViewById(R.id.rvDialogList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        recyclerView.post(() -> {
            int length = recyclerView.getHeight();
            int maxHeight = (int) Util.convertDpToPixel(350, context);
            if (length > maxHeight) {
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight));
            }
        });

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        dialog.setContentView(view);
        dialog.getBehavior().setDraggable(false);
        dialog.show();

        ImageView ivDelete = view.findViewById(R.id.ivDelete);
        ivDelete.setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * Same steps as showBottomSheetDialog, but with DialogAdapter and its listener type; the
     * height cap is also 450 dp.
     */
    public static void showBottomDialog(Context context, List<String> dataStringList, int selectedIndex, BottomSheetDialog dialog, DialogAdapter.OnDialogItemClickListener listener) {
        View view = View.inflate(context, R.layout.dialog_bottom_sheet_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rvDialogList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        DialogAdapter adapter = new DialogAdapter(context, dataStringList, selectedIndex);
        adapter.setOnDialogItemClickListener(listener);
        recyclerView.setAdapter(adapter);

        recyclerView.post(() -> {
            int length = recyclerView.getHeight();
            int maxHeight = (int) Util.convertDpToPixel(450, context);
            if (length > maxHeight) {
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight));
            }
        });

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        dialog.setContentView(view);
        dialog.getBehavior().setDraggable(false);
        dialog.show();

        ImageView ivDelete = view.findViewById(R.id.ivDelete);
        ivDelete.setOnClickListener(v -> dialog.dismiss());
    }
}
