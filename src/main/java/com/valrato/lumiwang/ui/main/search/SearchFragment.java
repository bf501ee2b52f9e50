/*
 * Shows a search screen whose saved query history is kept apart for loan and forum modes, chosen
 * by the last character of the searchtype argument. initData fills historyList from the cache for
 * that mode. initFooter attaches the clear button, and initListeners then gives historyList to the
 * adapter. Because the adapter holds that same list object, later clears and inserts only need a
 * notify call and a save to show on screen and persist. Submitting a query or tapping a history
 * entry passes the text to MainActivity, which switches to the matching result screen.
 */
package com.valrato.lumiwang.ui.main.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HistoryBean;
import com.valrato.lumiwang.circle.utils.CommonUtils;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.forum.adapter.PopHistoryAdapter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.SaveListUtils;

import java.util.ArrayList;

/**
 * 搜索界面
 */
public class SearchFragment extends BaseFetchFragment {
    /**
     * Bundle key for the mode string; getInstance callers put it in the arguments that initData
     * reads.
     */
    public static final String SEARCHTYPE = "searchtype";
    /**
     * Set in onAttach by a cast, so hosting this fragment in any activity other than MainActivity
     * throws ClassCastException.
     */
    private MainActivity mActivity;
    /**
     * Modes are matched with endsWith, so "1" and "loan1" both select the loan cache. A value
     * ending in neither digit reads DataCache2 here but takes the loan branch in the navigation
     * checks.
     */
    public static final String LOANTYPE = "1";
    public static final String FORMTYPE = "2";

    @BindView(R.id.lin_pop_content)
    LinearLayout mLinContent;               //主体弹出内容
    @BindView(R.id.edit_search)
    EditText mEditText;                    //编辑搜索内容
    @BindView(R.id.img_button_search)
    ImageButton imgSearch;              //点击搜索
    @BindView(R.id.layout_popup_list)
    ListView mHistoryList;                  //历史记录
    /**
     * Not bound by annotation because it lives in the footer view; initFooter assigns it, so
     * initFooter must run before initListeners uses it.
     */
    TextView clearButton;            //清除历史纪录
    @BindView(R.id.bg_back)
    TextView mTvBack;                       //返回
    /**
     * Single list instance shared with popHistoryAdapter; it is cleared or edited in place, never
     * replaced.
     */
    private ArrayList<HistoryBean> historyList = new ArrayList<>();        //历史数组
    private String searchtype;

    public static SearchFragment getInstance(Bundle bundle) {
        SearchFragment searchFragment = new SearchFragment();
        // Stored as fragment arguments so the framework restores searchtype when it re-creates the
        // fragment.
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchtype = bundle.getString(SEARCHTYPE);
        }
        // For searchtype "1", endsWith(LOANTYPE) is true and the loan history in DataCache1 is
        // appended.
        if (searchtype.endsWith(LOANTYPE)) {
            historyList.addAll(SaveListUtils.<HistoryBean>loadListCache(getActivity(), SaveListUtils.DataCache1));
        } else {
            historyList.addAll(SaveListUtils.<HistoryBean>loadListCache(getActivity(), SaveListUtils.DataCache2));
        }
    }

    @Override
    protected void initFooter() {
        //注意：footerView必须在setAdapter之前添加
        View footerView = View.inflate(getActivity(), R.layout.view_foot, null);
        clearButton = (TextView) footerView.findViewById(R.id.tv_clear);
        mHistoryList.addFooterView(footerView);
    }

    /**
     * Created in initListeners, so it is null until that runs.
     */
    PopHistoryAdapter popHistoryAdapter;

    @Override
    protected void initListeners() {
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list is skipped, so nothing is written or refreshed when there is
                // nothing to clear.
                if (!Helper.isEmpty(historyList)) {
                    historyList.clear();
                    // Saving the now empty list overwrites this mode's cache, so the cleared
                    // history does not come back on the next load.
                    if (searchtype.endsWith(LOANTYPE)) {
                        SaveListUtils.saveListCache(getActivity(), historyList, SaveListUtils.DataCache1);
                    } else {
                        SaveListUtils.saveListCache(getActivity(), historyList, SaveListUtils.DataCache2);
                    }
                    popHistoryAdapter.notifyDataSetChanged();
                    popHistoryAdapter.notifyDataSetInvalidated();
                }
            }
        });
        popHistoryAdapter = new PopHistoryAdapter(getActivity());
        mHistoryList.setAdapter(popHistoryAdapter);
        // The adapter gets the same list object, so the notify calls after clear or add show the
        // change without calling setList again.
        popHistoryAdapter.setList(historyList);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text decides visibility, so typing only spaces, such as "   ", keeps the
                // search icon hidden.
                if (Helper.isEmpty(mEditText.getText().toString().trim())) {
                    imgSearch.setVisibility(View.GONE);
                } else {
                    imgSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        popHistoryAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj, View view) {
                // The adapter is expected to pass the entry's title string; any other object type
                // makes this cast throw ClassCastException.
                String title = (String) obj;
                if (searchtype.endsWith(FORMTYPE)) {
                    mActivity.replaceForumSearch(title);
                } else {
                    mActivity.replaceLoanSearch(title);
                }
            }
        });
    }

    @OnClick(R.id.form_iv_back)
    void searchBack() {
        // Back returns to the forum or loan main screen, using the same FORMTYPE check as
        // navigation.
        if (searchtype.endsWith(FORMTYPE)) {
            mActivity.replaceForum();
        } else {
            mActivity.replaceLoan();
        }

    }

    @OnClick(R.id.form_tv_search)
    void searchTv() {
        CommonUtils.hideSoftInput(mActivity, mEditText);
        String editContent = mEditText.getText().toString().trim();

        if (!Helper.isEmpty(editContent)) {
            boolean addValue = true;
            for (HistoryBean value : historyList) {
                // The match is exact and case-sensitive, so "abc" and "ABC" are stored as separate
                // entries.
                if (editContent.equals(value.getTitle())) {
                    addValue = false;
                    break;
                }
            }
            // 历史记录已满时覆盖最后一条
            if (addValue == true && historyList.size() == 5) {
                // With five entries and the new query "abc", index 4 becomes "abc" with check
                // reset to false, and the size stays at five.
                historyList.get(4).setTitle(editContent);
                historyList.get(4).setCheck(false);
            } else if (addValue == true) {
                // With fewer than five entries, the new query is appended, so the newest item sits
                // at the end of the list.
                HistoryBean bean = new HistoryBean();
                bean.setCheck(false);
                bean.setTitle(editContent);
                historyList.add(bean);
            }
            // Guards against a search that arrives before initListeners has created the adapter.
            if (!Helper.isEmpty(popHistoryAdapter)) {
                popHistoryAdapter.notifyDataSetChanged();
                popHistoryAdapter.notifyDataSetInvalidated();
            }

            // Persisted after each change so the cache for this mode matches what the list shows.
            if (searchtype.endsWith(LOANTYPE)) {
                SaveListUtils.saveListCache(getActivity(), historyList, SaveListUtils.DataCache1);
            } else {
                SaveListUtils.saveListCache(getActivity(), historyList, SaveListUtils.DataCache2);
            }

        }
        if (searchtype.endsWith(FORMTYPE)) {
            mActivity.replaceForumSearch(editContent);
        } else {
            mActivity.replaceLoanSearch(editContent);
        }
    }

}
