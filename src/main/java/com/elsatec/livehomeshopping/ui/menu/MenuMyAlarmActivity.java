/*
 * Builds one flat list of alarm rows for a RecyclerView from three sources. Subscribed programs
 * and keywords are fetched once from the server in onCreate, and product alarms are read from
 * shared preferences for the selected tab. setItems rebuilds mItems from scratch each time: each
 * section gets a header carrying its count, then its rows, and one footer ends the list; the
 * adapter holds mItems by reference and is notified afterwards. selectTab and each cancel method
 * end in setItems. A cancel first removes the program or keyword from its in-memory list where one
 * applies.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beldalor.livehomeshopping.databinding.ActivityMenuMyAlarmBinding;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.UserSubscriptionHttp;
import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;
import com.elsatec.livehomeshopping.ui.adapter.MenuMyAlarmAdapter;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuMyAlarmModel;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.valsanex.util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My alarms: the subscribed programs and the keyword alarms (from the server), then the product
 * alarms, upcoming (tab 0) or ended (tab 1), from the stored lists.
 */
public class MenuMyAlarmActivity extends BaseFragmentActivity {

    /**
     * Shared with mAdapter and rebuilt in place by setItems, so row positions can change on every
     * rebuild.
     */
    private final ArrayList<MenuMyAlarmModel> mItems = new ArrayList<>();
    private final List<UserSubscriptionHttp.Program> mPrograms = new ArrayList<>();
    private final List<UserSubscriptionHttp.Keyword> mKeywords = new ArrayList<>();
    private MenuMyAlarmAdapter mAdapter;
    /**
     * 0 reads the stored upcoming alarms; any other value reads the ended list.
     */
    private int mTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMenuMyAlarmBinding binding = ActivityMenuMyAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mAdapter = new MenuMyAlarmAdapter(this, mItems);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(mAdapter);

        // Until this answer arrives, onResume's setItems shows the program and keyword sections as
        // headers with count 0.
        requestSubscription();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Alarms may have changed on a screen opened from here.
        setItems();
    }

    private void requestSubscription() {
        Map<String, String> params = new HashMap<>();
        params.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(this));

        ResetClient.request(this, Defines.SERVER_REAL + ResetClient.URL_USER_SUBSCRIPTION, ResetClient.POST, params, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // program_list and keyword_list are arrays; they replace the member lists'
                // contents rather than adding to them.
                UserSubscriptionHttp.Response.Result result = JsonUtils.toObject(task.getResultJson(), UserSubscriptionHttp.Response.class).result;
                mPrograms.clear();
                mPrograms.addAll(Arrays.asList(result.program_list));
                mKeywords.clear();
                mKeywords.addAll(Arrays.asList(result.keyword_list));
                setItems();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Appends the new row to mItems at once and returns it so the caller can fill one field; row
     * order therefore follows call order.
     */
    private MenuMyAlarmModel row(MenuMyAlarmModel.ViewType viewType) {
        MenuMyAlarmModel model = new MenuMyAlarmModel();
        model.setViewType(viewType.ordinal());
        mItems.add(model);
        return model;
    }

    /** Rebuilds the list: each section is a header with its count, then its rows. */
    private void setItems() {
        mItems.clear();

        // With 2 programs and no keywords the list starts: program header (2), two program rows,
        // keyword header (0).
        row(MenuMyAlarmModel.ViewType.PROGRAM_HEADER).itemCount = mPrograms.size();
        for (UserSubscriptionHttp.Program program : mPrograms) {
            row(MenuMyAlarmModel.ViewType.PROGRAM_ITEM).program = program;
        }

        row(MenuMyAlarmModel.ViewType.KEYWORD_HEADER).itemCount = mKeywords.size();
        for (UserSubscriptionHttp.Keyword keyword : mKeywords) {
            row(MenuMyAlarmModel.ViewType.KEYWORD_ITEM).keyword = keyword;
        }

        // The selected tab's stored alarm list is JSON text in shared preferences, parsed into one
        // map per product.
        ArrayList<Map<String, String>> alarms = JsonParser.getSearchList(Utils.getStringSharedPreference(this,
                mTabIndex == 0 ? Defines.SHARED_ALARM_LIST : Defines.SHARED_ENDED_ALARM_LIST));
        MenuMyAlarmModel alarmHeader = row(MenuMyAlarmModel.ViewType.ALARM_HEADER);
        alarmHeader.tabIndex = mTabIndex;
        alarmHeader.itemCount = alarms.size();
        for (Map<String, String> alarm : alarms) {
            row(MenuMyAlarmModel.ViewType.ALARM_ITEM).alarmProduct = alarm;
        }

        // The footer always closes the list, so even with every section empty there are four rows:
        // three headers and the footer.
        row(MenuMyAlarmModel.ViewType.FOOTER_ITEM);
        mAdapter.notifyDataSetChanged();
    }

    /** The alarm header's tabs: 0 upcoming alarms, 1 ended alarms. */
    public void selectTab(int tabIndex) {
        // Only the alarm section depends on the tab; the program and keyword sections are rebuilt
        // from memory, not fetched again.
        mTabIndex = tabIndex;
        setItems();
    }

    public void cancelUserProgram(final int position, String id, String programId, String title) {
        AlarmUtils.createProgramCancelAlertDialog(this, id, programId, title, new AlarmUtils.OnAlertDialogListener() {
            @Override
            public void onSuccess() {
                // position is the row's index in mItems when the dialog opened; its program is
                // removed from mPrograms by equality before the rebuild.
                mPrograms.remove(mItems.get(position).program);
                setItems();
            }

            @Override
            public void onFail() {
            }
        }).show();
    }

    public void cancelUserKeyword(final int position, String id, String keyword) {
        AlarmUtils.createKeywordCancelAlertDialog(this, id, keyword, new AlarmUtils.OnAlertDialogListener() {
            @Override
            public void onSuccess() {
                // Same lookup as for programs: the keyword at that row is removed from mKeywords,
                // then the list is rebuilt.
                mKeywords.remove(mItems.get(position).keyword);
                setItems();
            }

            @Override
            public void onFail() {
            }
        }).show();
    }

    public void cancelAlarm(int position, String productId, final String title) {
        AlarmUtils.createProductCancelAlertDialog(this, productId, new AlarmUtils.OnAlertDialogListener() {
            @Override
            public void onSuccess() {
                // There is no in-memory product list to edit; setItems reads the stored alarm list
                // for the current tab again.
                setItems();
                GaDefines.sendEvent("알림 취소", "알람 리스트", title);
            }

            @Override
            public void onFail() {
            }
        }).show();
    }

    /** Cancels every alarm of the selected tab. */
    public void cancelAllAlarm() {
        AlarmUtils.OnAlertDialogListener listener = new AlarmUtils.OnAlertDialogListener() {
            @Override
            public void onSuccess() {
                setItems();
            }

            @Override
            public void onFail() {
            }
        };
        // Tab 0 clears the upcoming alarms and any other tab the ended ones, matching the list
        // that setItems reads.
        if (mTabIndex == 0) {
            AlarmUtils.createAllProductCancelAlertDialog(this, listener).show();
        } else {
            AlarmUtils.createAllEndedProductCancelAlertDialog(this, listener).show();
        }
    }
}
