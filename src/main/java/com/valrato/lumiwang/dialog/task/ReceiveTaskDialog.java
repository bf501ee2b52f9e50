/*
 * Shows a centered dialog that lists invitation tasks. An inner adapter draws one row per task
 * from the list the caller passes in, and that list stays shared with the caller. Row buttons and
 * footer buttons hand work back to the hosting MainActivity: getTask or getMoney for a row's
 * action, or onMine when no login session exists. The caller then calls refreshDialog or okTask,
 * which rewrite task states in the shared list and redraw the rows. Both of these need onCreate to
 * have run first, because they use the adapter created there.
 */
package com.valrato.lumiwang.dialog.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.task.EarnMoneyActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;

import java.util.List;

/**
 * 功能：领取任务弹框
 */
public class ReceiveTaskDialog extends Dialog {
	private Context mCtx;

	/**
	 * This is the caller's own list object, not a copy, so state changes made here are visible to
	 * the caller and to the adapter.
	 */
	private List<HomeBean.ActivityInfoBean.ListBeanXXX> list;
	MyReceiveTaskAdapter adapter;
	String days;
	String noticeText;
	/**
	 * "1" means the whole task is finished. It picks the header text in onCreate and is set by
	 * okTask.
	 */
	String finishedFlag;
	TextView dayText;

	public ReceiveTaskDialog(Context context, List<HomeBean.ActivityInfoBean.ListBeanXXX> list, String day, String notice, String finished_flag) {
		super(context, R.style.FW_Custom_Dialog);

		mCtx = context;
		this.list = list;
		days=day;
		noticeText=notice;
		this.finishedFlag=finished_flag;
	}

	/**
	 * 判断是否登录
	 */
	public boolean isLogin() {
		// A non-empty stored session id counts as logged in, and the empty default covers a
		// missing key.
		String loginID = MySharePreferences.getInstance().getSharedPreferences().getString("login_session_id", "");
		return !Helper.isEmpty(loginID);
	}

	/**
	 * Marks the task with the given id as in progress (state 1) and disables it. A task that was
	 * in progress before goes back to claimable (state 0) and enabled, and every other task is
	 * disabled. Example: states A=1, B=0, C=0 with refreshDialog(B) give A=0 enabled, B=1
	 * disabled, C=0 disabled. The disabled flag only changes how state 0 rows are drawn.
	 */
	public void refreshDialog(String id) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getId().equals(id)) {
				list.get(i).setCurrentState("1");
				list.get(i).setDisabled("true");
			} else {
				if (list.get(i).getCurrentState().equals("1")) {
					list.get(i).setCurrentState("0");
					list.get(i).setDisabled("false");
				} else {
					list.get(i).setDisabled("true");
				}

			}
		}
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();

	}

	/**
	 * Marks the first task with the given id as collected (state 3), sets the finished flag and
	 * replaces the header text. If no id matches, only the redraw happens.
	 */
	public void okTask(String id) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getId().equals(id)) {
				list.get(i).setCurrentState("3");
				list.get(i).setDisabled("false");
				if (!Helper.isEmpty(dayText)){
					finishedFlag="1";
					dayText.setText("任务完成");
				}

				break;
			}
		}
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_tasknor);
		// mCtx must be an AppCompatActivity or this cast throws. If the activity is finishing, the
		// layout is set but nothing is filled in and no listeners are attached.
		if (!((AppCompatActivity) mCtx).isFinishing()) {
			getWindow().setGravity(Gravity.CENTER);
			this.setCanceledOnTouchOutside(true);
			this.setCancelable(true);
			//设置宽高
			DisplayMetrics dm = new DisplayMetrics();
			getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// The width is 95% of the screen and the height 90%, so a 1080 by 1920 screen gives
			// 1026 by 1728 pixels.
			lp.width = (int) (dm.widthPixels * (0.95));
			lp.height = (int) (dm.heightPixels * (0.9));

			//内容
			ListView listView = (ListView) findViewById(R.id.task_list_taskcontent);
			adapter = new MyReceiveTaskAdapter();
			listView.setAdapter(adapter);

			//上方文字
			TextView noticeTxt = (TextView) findViewById(R.id.task_tv_notice);
			noticeTxt.setText(noticeText);

			dayText = (TextView) findViewById(R.id.task_day);
			// A finished task shows a fixed message. Otherwise the day count is put into the
			// task_day string and rendered as HTML.
			if ("1".equals(finishedFlag)){
				dayText.setText("任务已完成");
			}else {
				dayText.setText(Html.fromHtml(String.format(mCtx.getResources().getString(R.string.task_day), days)));
			}

			//按钮
			Button friendbtn = (Button) findViewById(R.id.btn_gofriend);
			friendbtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Each button dismisses the dialog before navigating. The logged-out path
					// casts mCtx to MainActivity, so it only works when that activity hosts the
					// dialog.
					dismiss();
					//点击之后，判断是否登录，
					if (isLogin()) {
						//如果已经登陆，跳转到邀请页面
						Intent intent = new Intent(mCtx,
								InvitedActivity.class);
						mCtx.startActivity(intent);
					} else {
						//否则，跳转到我的页面
						((MainActivity) mCtx).onMine();
					}

				}
			});
			//按钮 去赚钱吧
			Button makemoney = (Button) findViewById(R.id.btn_makemoney);
			makemoney.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dismiss();
					//跳转到赚钱页面
					Intent intent = new Intent((Activity) mCtx,
							EarnMoneyActivity.class);
					mCtx.startActivity(intent);
				}
			});
			//关闭
			ImageView closebtn = (ImageView) findViewById(R.id.task_iv_dissmiss);
			closebtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dismiss();
				}
			});


		}

	}


	/**
	 * Reads the shared list on every call, so changes made by refreshDialog and okTask appear
	 * after the notify calls.
	 */
	class MyReceiveTaskAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHold holder;
			// A row view is inflated once and its child views are cached in a ViewHold tag.
			// Recycled views reuse those cached children.
			if (null == convertView) {
				holder = new ViewHold();

				convertView = View.inflate(mCtx, R.layout.item_task, null);
				holder.titleText = (TextView) convertView.findViewById(R.id.itemtask_tv_title);
				holder.moneyText = (TextView) convertView.findViewById(R.id.itemtask_tv_money);
				holder.actionButton = (TextView) convertView.findViewById(R.id.itemtask_tv_do);
				holder.friendText = (TextView) convertView.findViewById(R.id.itemtask_tv_friend);
				holder.progressBar = (ProgressBar) convertView.findViewById(R.id.itemtask_pro_staue);
				holder.progressText = (TextView) convertView.findViewById(R.id.itemtask_tv_pro);


				convertView.setTag(holder);
			} else {
				holder = (ViewHold) convertView.getTag();
			}
			final HomeBean.ActivityInfoBean.ListBeanXXX item = list.get(position);
			holder.titleText.setText(item.getSubtitle());
			holder.friendText.setText(item.getTitle());
			holder.moneyText.setText(Html.fromHtml(String.format(mCtx.getResources().getString(R.string.task_money), item.getMoney())));
			holder.progressText.setText(item.getCount()+"/"+item.getInvite_amount());
			holder.progressBar.setMax(Integer.valueOf(item.getInvite_amount()));
			// invite_amount is parsed from a string and is also the bar's maximum. The bar shows
			// count modulo that target, except when the remainder is zero and the target is
			// positive, where it shows the raw count. With target 5: count 7 gives 2, count 5
			// gives a full bar, count 0 gives 0.
			int yushu=item.getCount()%Integer.valueOf(item.getInvite_amount());

			if (Integer.valueOf(item.getInvite_amount())>0&&yushu==0){
				holder.progressBar.setProgress(item.getCount());
			}else {
				holder.progressBar.setProgress(yushu);
			}
			//0可以领取，-1失败（不可领取），1正在进行(不可领取)，2领取奖励（可领取），3已领取(不可领取)
			if ("0".equals(item.getCurrentState())) {
				// Only state 0 checks the disabled flag; the other states set their own enabled
				// state and background. An unlisted state keeps the recycled view's previous text
				// and look.
				holder.actionButton.setText("领取任务");
				if (item.getDisabled().equals("true")) {
					holder.actionButton.setEnabled(false);
					holder.actionButton.setBackgroundResource(R.drawable.bg_task_not);
				} else {
					holder.actionButton.setEnabled(true);
					holder.actionButton.setBackgroundResource(R.drawable.bg_task_nor);
				}
			} else if ("1".equals(item.getCurrentState())) {
				holder.actionButton.setText("任务中");
				holder.actionButton.setEnabled(false);
				holder.actionButton.setBackgroundResource(R.drawable.bg_task_on);
			}else if ("3".equals(item.getCurrentState())) {
				holder.actionButton.setText("已领取");
				holder.actionButton.setEnabled(false);
				holder.actionButton.setBackgroundResource(R.drawable.bg_task_nor);
			} else if ("2".equals(item.getCurrentState())) {
				holder.actionButton.setText("领取奖励");
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.bg_task_nor);
			} else if ("-1".equals(item.getCurrentState())) {
				holder.actionButton.setText("任务失败");
				holder.actionButton.setEnabled(false);
				holder.actionButton.setBackgroundResource(R.drawable.bg_task_not);
			}

			// The listener is replaced on each bind so that a recycled view acts on the item now
			// at this position. Logged-out users get the dialog dismissed and are sent to onMine.
			// State 2 claims the reward with getMoney, and any other state asks to join the task
			// with getTask.
			holder.actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 这里要先判断是否登录
					boolean login = isLogin();
					if (!login) {
						dismiss();
						//跳转到我的页面
						((MainActivity) mCtx).onMine();
					} else {
						//已经登陆
						//2领取奖励
						if ("2".equals(item.getCurrentState())) {
							((MainActivity) mCtx).getMoney(item.getId());
						}

							//否则请求参与任务
						else {
							((MainActivity) mCtx).getTask(item.getId());
						}

					}


				}
			});
			return convertView;
		}

		class ViewHold {
			TextView titleText;
			TextView moneyText;
			TextView actionButton;
			TextView friendText;
			TextView progressText;

			ProgressBar progressBar;

		}
	}
}
