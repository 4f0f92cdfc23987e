/*
 * Shows one tab of bonus-point history as a single RecyclerView whose items mix month-title
 * strings and BonusRecord rows. refresh walks the records, turns each record date into a month
 * title, and inserts a title whenever it differs from the previous one, counting titles and
 * records as it goes. When a row is bound, the holder checks whether the item at that position is
 * a title or a record, picks a rounded background from the neighbouring items, and picks icon,
 * colour and date text from the tab type and the sign of the point amount. All date text passes
 * through extractString, which gives back the raw string when parsing fails.
 */
package com.jaldeFen.android.adapter.AccountManagement.Bonus;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ItemBonusPointHistoryBinding;
import com.jaldeFen.android.items.bonus.BonusRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BonusHistoryAdapter extends RecyclerView.Adapter<BonusHistoryAdapter.VHBonusHistory> {
    public static final String TAB_HISTORY = "TAB_HISTORY";
    public static final String TAB_CREDIT = "TAB_CREDIT";
    public static final String TAB_USED = "TAB_USED";
    public static final String TAB_PENDING = "TAB_PENDING";

    /**
     * Input format for every date the records carry; it is always parsed with the English locale,
     * whatever the output locale is.
     */
    private final String PATTERN_DATE_INCOME = "yyyy-MM-dd hh:mm:ss";
    private final String PATTERN_MONTH_TITLE = "MMM yyyy";
    private final String PATTERN_RECORD_DATE = "d/M";
    private final String PATTERN_CREATED_ON = "dd/MM/yyyy";

    /**
     * Mixed list: String entries are month titles and BonusRecord entries are rows, and bind tells
     * them apart with instanceof.
     */
    private List<Object> items = new ArrayList<>();
    private int monthCount = 0;
    private int recordCount = 0;
    private Context context;
    private String tabType;
    private String TAG;

    public BonusHistoryAdapter(Context context, String tabType) {
        this.context = context;
        // TAG holds the same tab string and is only used to tag log lines.
        this.tabType = TAG = tabType;
    }

    @NonNull
    @Override
    public VHBonusHistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("BH", "onCreateViewHolder position: " + viewType);

        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new VHBonusHistory(ItemBonusPointHistoryBinding.inflate(li, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHBonusHistory holder, int position) {
        if (position < 0)
            return;
        Log.i("BH-" + TAG, "onBindViewHolder: " + position);
        // The position is passed on so the holder can inspect the items before and after it when
        // choosing the background shape.
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebuilds everything from scratch: records in months A, A, B give [A, r1, r2, B, r3], with
     * monthCount 2 and recordCount 3.
     */
    public void refresh(ArrayList<BonusRecord> records) {
        items.clear();
        monthCount = 0;
        recordCount = 0;
        String monthTitle;
        String lastMonth = "";
        for (BonusRecord record : records) {
            monthTitle = extractMonthTitle(record.getRecordDate());
            // A null record date yields a null title and an empty one fails to parse and comes
            // back empty, so such records are left out of the list and the counts.
            if (monthTitle == null || monthTitle.isEmpty())
                continue;
            // Only consecutive records share a header, compared case-insensitively. Since
            // lastMonth starts empty and kept titles are non-empty, the first kept record always
            // gets a title, so no record ever sits at index 0.
            if (!monthTitle.equalsIgnoreCase(lastMonth)) {
                items.add(monthTitle);
                monthCount++;
                lastMonth = monthTitle;
            }
            items.add(record);
            recordCount++;
        }
        notifyDataSetChanged();
    }

    public int getMonthCount() {
        return monthCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    private String extractMonthTitle(String src) {
        // Uses the device locale so month names follow the user's language; an unparsable date
        // comes back unchanged and becomes its own title.
        return extractString(src, PATTERN_DATE_INCOME, PATTERN_MONTH_TITLE, Locale.getDefault()).getExtracted();
    }

    private String extractRecordDate(String src) {
        // Day and month without leading zeros, so day 5 of month 3 becomes "5/3".
        return extractString(src, PATTERN_DATE_INCOME, PATTERN_RECORD_DATE).getExtracted();
    }

    /**
     * dateWord is used as a format string and the dd/MM/yyyy date fills its placeholder; on a
     * parse failure the raw date is returned without the word.
     */
    private String extractCreatedOn(String dateWord, String date) {
        ExtractResult result = extractString(date, PATTERN_DATE_INCOME, PATTERN_CREATED_ON);
        if(result.isError()) return result.getOriginal();
        return String.format(dateWord, result.getExtracted());
    }

    private ExtractResult extractString(String src, String sourcePattern, String outputPattern) {
        return extractString(src, sourcePattern, outputPattern, Locale.ENGLISH);
    }

    /**
     * @return result holding the date in the format defined by outputPattern; if source is not valid, the source as it was.
     */
    private ExtractResult extractString(String src, String sourcePattern, String outputPattern, Locale locale) {
        // A null source gives an error result whose original and extracted values are both null.
        if (src == null) {
            return new ExtractResult(true, src, src);
        }

        SimpleDateFormat formatIn = new SimpleDateFormat(sourcePattern, Locale.ENGLISH);
        try {
            Date dtIn = formatIn.parse(src);
            SimpleDateFormat formatOut = new SimpleDateFormat(outputPattern, locale);
            String result = formatOut.format(dtIn);
            Log.i("Bonus", "format out: " + result);
            return new ExtractResult(false, src, result);
        } catch (ParseException e) {
            return new ExtractResult(true, src, src);
        }
    }

    /**
     * Relies on refresh putting a title before each run of records, so for any record position - 1
     * is at least 0.
     */
    private boolean isFirstRecordInMonth(int position) {
        Object prevItem = items.get(position - 1);
        return prevItem instanceof String;
    }

    /**
     * The last item in the whole list always counts as the end of its month.
     */
    private boolean isLastRecordInMonth(int position) {
        int nextPosition = position + 1;
        if (nextPosition >= items.size()) {
            return true;
        }
        Object nextItem = items.get(nextPosition);
        return nextItem instanceof String;
    }

    /**
     * A null amount is pending. On the history tab the sign decides: "-50" is USED, "+20" is
     * CREDIT, "30" is PENDING. Every other tab uses a fixed type.
     */
    private RecordType getRecordType(String amount) {
        if (amount == null)
            return RecordType.PENDING;
        switch (tabType) {
            case TAB_HISTORY:
                if (amount.startsWith("-")) {
                    return RecordType.USED;
                } else if (amount.startsWith("+")) {
                    return RecordType.CREDIT;
                } else {
                    return RecordType.PENDING;
                }
            case TAB_CREDIT:
                return RecordType.CREDIT;
            case TAB_USED:
                return RecordType.USED;
            case TAB_PENDING:
                return RecordType.PENDING;
            default:
                return RecordType.PENDING;
        }
    }

    /**
     * Chooses the format string for the date line: history and pending use bonus_effective_on,
     * credit and used use arr0, and any other tab string gives an empty word.
     */
    private String getDateWord() {
        switch (tabType) {
            case TAB_HISTORY:
                return context.getString(R.string.bonus_effective_on);
            case TAB_CREDIT:
                return context.getString(R.string.arr0);
            case TAB_USED:
                return context.getString(R.string.arr0);
            case TAB_PENDING:
                return context.getString(R.string.bonus_effective_on);
            default:
                return "";
        }
    }

    enum RecordType {
        CREDIT, USED, PENDING
    }

    /**
     * Result of a date conversion; on error, both original and extracted hold the unchanged
     * source.
     */
    public class ExtractResult {
        private boolean isError;
        private String original;
        private String extracted;

        public ExtractResult(boolean isError, String original, String extracted) {
            this.isError = isError;
            this.original = original;
            this.extracted = extracted;
        }

        public boolean isError() {
            return isError;
        }

        public String getOriginal() {
            return original;
        }

        public String getExtracted() {
            return extracted;
        }
    }

    public class VHBonusHistory extends RecyclerView.ViewHolder {
        private ItemBonusPointHistoryBinding binding;

        public VHBonusHistory(ItemBonusPointHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * One layout serves both kinds of item. Each branch sets the visibility of both txtMonth
         * and itemContainer, so a recycled holder never keeps the other kind's view.
         */
        public void bind(Object item, int position) {
            Log.i("BH-" + TAG, "bind: " + position);
            if (item instanceof String) {
                String title = (String) item;
                binding.txtMonth.setText(title);
                binding.txtMonth.setVisibility(View.VISIBLE);
                binding.itemContainer.setVisibility(View.GONE);
            } else if (item instanceof BonusRecord) {
                BonusRecord record = (BonusRecord) item;
                binding.txtMonth.setVisibility(View.GONE);
                binding.itemContainer.setVisibility(View.VISIBLE);

                // background shape
                if (isFirstRecordInMonth(position)) {
                    if (isLastRecordInMonth(position)) {
                        binding.container.setBackgroundResource(R.drawable.round_all_white);
                        binding.divider.setVisibility(View.GONE);
                    } else {
                        binding.container.setBackgroundResource(R.drawable.round_top_white);
                        binding.divider.setVisibility(View.GONE);
                    }
                } else if (isLastRecordInMonth(position)) {
                    binding.container.setBackgroundResource(R.drawable.round_bottom_white);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.container.setBackgroundResource(R.drawable.round_none_white);
                    binding.divider.setVisibility(View.VISIBLE);
                }

                // point amount
                switch (getRecordType(record.getPointAmount())) {
                    case CREDIT:
                        binding.imgBerry.setImageResource(R.drawable.ic_berry_green);
                        binding.txtPoint.setTextColor(ContextCompat.getColor(context, R.color.bonus_credit));
                        binding.txtExpiry.setText(extractCreatedOn(getDateWord(), record.getApprovedDate()));
                        break;
                    case USED:
                        binding.imgBerry.setImageResource(R.drawable.ic_berry_red);
                        binding.txtPoint.setTextColor(ContextCompat.getColor(context, R.color.bonus_used));
                        binding.txtExpiry.setText(extractCreatedOn(getDateWord(), record.getApprovedDate()));
                        break;
                    case PENDING:
                        binding.imgBerry.setImageResource(R.drawable.ic_berry_grey);
                        binding.txtPoint.setTextColor(ContextCompat.getColor(context, R.color.bonus_pending));
                        binding.txtExpiry.setText(extractCreatedOn( getDateWord(), record.getApprovedDate()));
                        break;
                }
                // The amount text is shown as received, sign included.
                binding.txtPoint.setText(record.getPointAmount());

                // record content
                binding.txtDate.setText(extractRecordDate(record.getRecordDate()));
                binding.txtInfo.setText(record.getDescription());
            }
        }
    }
}
