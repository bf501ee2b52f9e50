// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a three-level options picker, a
// bottom dialog with three NumberPickers filled from setPicker's lists (the second and third levels follow
// the chosen upper ones); "确定" reports the three chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mTitle = "";
        private int mTextColorCenter = Color.BLACK;
        private int mContentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        /** NumberPicker's divider takes no colour of its own, so this is not used. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            mTextColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sizeSp) {
            mContentTextSize = sizeSp;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder mBuilder;
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;
    private final NumberPicker[] mPickers = new NumberPicker[3];

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void show() {
        Context context = mBuilder.mContext;
        // This stub shows the picker in a Dialog with NumberPicker wheels. The library draws its
        // own wheel views and, by default, adds the picker to the activity's window rather than to
        // a dialog.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(context);
        title.setText(mBuilder.mTitle);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (mBuilder.mListener != null) {
                mBuilder.mListener.onOptionsSelect(mPickers[0].getValue(), mPickers[1].getValue(),
                        mPickers[2].getValue(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < mPickers.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            // Below API 29 this stub leaves the wheels' text colour and size at the platform
            // defaults. The library applies the values from setTextColorCenter and
            // setContentTextSize on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextColor(mBuilder.mTextColorCenter);
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mBuilder.mContentTextSize, context.getResources().getDisplayMetrics()));
            }
            mPickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mPickers[0].setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(mPickers[1], mOptions2 == null ? null : at(mOptions2, newVal));
            fillThird();
        });
        mPickers[1].setOnValueChangedListener((p, oldVal, newVal) -> fillThird());
        fill(mPickers[0], mOptions1);
        fill(mPickers[1], mOptions2 == null ? null : at(mOptions2, 0));
        fillThird();
        mPickers[1].setVisibility(mOptions2 == null ? View.GONE : View.VISIBLE);
        mPickers[2].setVisibility(mOptions3 == null ? View.GONE : View.VISIBLE);
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void fillThird() {
        List<?> cities = mOptions3 == null ? null : at(mOptions3, mPickers[0].getValue());
        fill(mPickers[2], cities == null ? null : (List<?>) at(cities, mPickers[1].getValue()));
    }

    private static <T> T at(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setEnabled(count > 0);
    }
}
