/*
 * Shows the user's team page: the user's avatar in the top slot, the direct and indirect user
 * counts with their sum, and links to a recommendation-record screen and an invite screen.
 * initData copies a URL and three value/money pairs from the intent, and getOre and onRecommand
 * pass all seven on unchanged to RecommendActivity. initData also reads a cached
 * MineBean.UserCommendBean, which initView then uses for the counts. MeasureImage records the
 * centre of an avatar view into the position list for its layer.
 */
package com.valrato.lumiwang.ui.team;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.config.glide.GlideRoundTransform;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.recommend.RecommendActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ObjectUtilHelp;
import com.valrato.lumiwang.widget.RoundImageVirw;

import java.util.ArrayList;

/**
 * 我的团队
 */

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_ll_more)
    LinearLayout mLinMore;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_text_more)
    TextView mTvMore;
    @BindView(R.id.tv_team_count)
    TextView mTvCount;
    @BindView(R.id.tv_mylip_today)
    TextView mTvJianjieUser;
    @BindView(R.id.tv_mylip_yesterday)
    TextView mTvZhijieUser;
    @BindView(R.id.tv_team_yq)
    TextView mTvYq;

    @BindView(R.id.team_iv1_1)
    RoundImageVirw mIvteam_iv1_1;

    @BindView(R.id.team_iv2_1)
    RoundImageVirw mIvteam_iv2_1;
    @BindView(R.id.team_iv2_2)
    RoundImageVirw mIvteam_iv2_2;
    @BindView(R.id.team_iv2_3)
    RoundImageVirw mIvteam_iv2_3;

    @BindView(R.id.team_iv3_1)
    RoundImageVirw mIvteam_iv3_1;
    @BindView(R.id.team_iv3_2)
    RoundImageVirw mIvteam_iv3_2;
    @BindView(R.id.team_iv3_3)
    RoundImageVirw mIvteam_iv3_3;
    @BindView(R.id.team_iv3_4)
    RoundImageVirw mIvteam_iv3_4;
    @BindView(R.id.team_iv3_5)
    RoundImageVirw mIvteam_iv3_5;
    @BindView(R.id.team_iv3_6)
    RoundImageVirw mIvteam_iv3_6;
    @BindView(R.id.team_iv3_7)
    RoundImageVirw mIvteam_iv3_7;
    @BindView(R.id.team_iv3_8)
    RoundImageVirw mIvteam_iv3_8;
    @BindView(R.id.team_iv3_9)
    RoundImageVirw mIvteam_iv3_9;

    @BindView(R.id.team_rel_top)
    RelativeLayout mRelTop;
    @BindView(R.id.team_rel_zhijie)
    RelativeLayout mRelZhijie;
    @BindView(R.id.team_rel_circle)
    RelativeLayout mRelCircle;

    /**
     * Set by initPaintAndCanvas: a 3-pixel antialiased stroke in color_94e1fe.
     */
    private Paint paint;

    private Canvas canvas;

    /**
     * Filled in initData from the intent and forwarded as they are; each becomes null if its extra
     * was absent.
     */
    String vipUrl = "";
    String money1 = "";
    String money2 = "";
    String money3 = "";

    /**
     * Same as the money fields: copied from the intent and forwarded without change.
     */
    String value1 = "";
    String value2 = "";
    String value3 = "";
    /**
     * 直接用户
     */
    String directUserLabel = "直接用户";
    /**
     * 间接用户
     */
    String indirectUserLabel = "间接用户";

    /**
     * parentWdth holds mRelCircle's left edge and parentHeigh its top edge, in pixels relative to
     * its parent. Both are 0 until the first global layout pass.
     */
    private int parentHeigh, parentWdth;
    /**
     * Read from the object cache in initData. It may be null, which is why every use in initView
     * checks it first.
     */
    MineBean.UserCommendBean userCommend;

    /**
     * 团队系统成员
     */
    ArrayList<TeamPosition> level1Positions = new ArrayList<>();
    /**
     * 团队系统成员
     */
    ArrayList<TeamPosition> level2Positions = new ArrayList<>();
    /**
     * 团队系统成员
     */
    ArrayList<TeamPosition> level3Positions = new ArrayList<>();

    /**
     * 团队系统成员头像控件
     */
    ArrayList<RoundImageVirw> avatarViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myteam;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        vipUrl = intent.getStringExtra("newvip_url");
        money1 = intent.getStringExtra("newvip_money1");
        money2 = intent.getStringExtra("newvip_money2");
        money3 = intent.getStringExtra("newvip_money3");

        value1 = intent.getStringExtra("newvip_value1");
        value2 = intent.getStringExtra("newvip_value2");
        value3 = intent.getStringExtra("newvip_value3");

        // getObject's result is cast to the bean type, so a differently typed cached object would
        // throw ClassCastException; a null result stays null.
        userCommend = (MineBean.UserCommendBean) ObjectUtilHelp.getObject(this, "account_usercommand");

        // The listener is never removed, so it runs again and overwrites the two offsets on every
        // layout pass of the view tree.
        mRelCircle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                parentWdth = mRelCircle.getLeft();
                parentHeigh = mRelCircle.getTop();
            }
        });
        // The paint is prepared during initData, before initView runs.
        initPaintAndCanvas();
    }

    @Override
    protected void initView() {
        mLinMore.setVisibility(View.VISIBLE);
        mTvMore.setText("推荐记录");

        // Insertion order defines the indexes: 0 is the top slot, 1 to 3 the second layer and 4 to
        // 12 the third. get(0) below depends on this.
        avatarViews.add(mIvteam_iv1_1);//第一层头像控件添加

        avatarViews.add(mIvteam_iv2_1);//第二层头像控件添加
        avatarViews.add(mIvteam_iv2_2);
        avatarViews.add(mIvteam_iv2_3);

        avatarViews.add(mIvteam_iv3_1);//第三层头像控件添加
        avatarViews.add(mIvteam_iv3_2);
        avatarViews.add(mIvteam_iv3_3);
        avatarViews.add(mIvteam_iv3_4);
        avatarViews.add(mIvteam_iv3_5);
        avatarViews.add(mIvteam_iv3_6);
        avatarViews.add(mIvteam_iv3_7);
        avatarViews.add(mIvteam_iv3_8);
        avatarViews.add(mIvteam_iv3_9);

        txtTitle.setText("我的团队");
        // The avatar URL comes from shared preferences. It is drawn into slot 0 with
        // GlideRoundTransform, and ic_mine_default is shown on failure.
        String avatar = MySharePreferences.getInstance().getSharedPreferences().getString("header_image", "");//头像url
        Glide.with(this).load(avatar).error(R.drawable.ic_mine_default)
                .transform(new GlideRoundTransform(this, 12))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatarViews.get(0));

        // Each count is written only when the bean and that count pass Helper.isEmpty; otherwise
        // the text view keeps its layout text.
        if (!Helper.isEmpty(userCommend) && !Helper.isEmpty(userCommend.getCount())) {
            mTvZhijieUser.setText(String.valueOf(userCommend.getCount()));
        }
        if (!Helper.isEmpty(userCommend) && !Helper.isEmpty(userCommend.getJjcount())) {
            mTvJianjieUser.setText(userCommend.getJjcount());
        }

        // The total is shown only when both counts are present. For example, a direct count of 3
        // and an indirect count of 5 give 3 + 5 = 8, shown as "8".
        if (!Helper.isEmpty(userCommend) && !Helper.isEmpty(userCommend.getCount())
                && !Helper.isEmpty(userCommend.getJjcount())) {
            int countuser = Integer.valueOf(userCommend.getCount()) + Integer.valueOf(userCommend.getJjcount());
            mTvCount.setText("" + countuser);
        }
    }

    /**
     * Only the paint is created here. The canvas field is not set.
     */
    private void initPaintAndCanvas() {
        paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.color_94e1fe));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only passes the call to the superclass.
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * @param img
     * @param level 1 ,2,3
     */
    private void MeasureImage(ImageView img, int level) {
        // The centre is the view's left and top plus half its measured size. For example, left
        // 100, top 40 and a 60x60 size give (100 + 30, 40 + 30) = (130, 70), relative to the
        // parent. Before layout all of these are 0.
        int centerWidth = img.getMeasuredWidth() / 2;
        int centerHeight = img.getMeasuredHeight() / 2;
        //图片左上角点的X坐标

        int imgStartX;
        //图片左上角点的Y坐标
        int imgStartY;

        imgStartX = img.getLeft();
        imgStartY = img.getTop();

        TeamPosition position = new TeamPosition();
        position.setX(centerWidth + imgStartX);
        position.setY(imgStartY + centerHeight);
        // A level outside 1 to 3 matches no case, so the position is built and then dropped.
        switch (level) {
            case 1:
                level1Positions.add(position);
                break;
            case 2:
                level2Positions.add(position);
                break;
            case 3:
                level3Positions.add(position);
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.head_ll_more)
    void getOre() {
        // getOre and onRecommand build the same intent, so the header link and a tap on the circle
        // open the same screen with the same seven extras.
        Intent invitedActivity = new Intent(this, RecommendActivity.class);
        invitedActivity.putExtra("newvip_url", vipUrl);
        invitedActivity.putExtra("newvip_value1", value1);
        invitedActivity.putExtra("newvip_value2", value2);
        invitedActivity.putExtra("newvip_value3", value3);
        invitedActivity.putExtra("newvip_money1", money1);
        invitedActivity.putExtra("newvip_money2", money2);
        invitedActivity.putExtra("newvip_money3", money3);
        startActivity(invitedActivity);
    }

    @OnClick(R.id.team_rel_circle)
    void onRecommand() {
        Intent invitedActivity = new Intent(this, RecommendActivity.class);
        invitedActivity.putExtra("newvip_url", vipUrl);
        invitedActivity.putExtra("newvip_value1", value1);
        invitedActivity.putExtra("newvip_value2", value2);
        invitedActivity.putExtra("newvip_value3", value3);
        invitedActivity.putExtra("newvip_money1", money1);
        invitedActivity.putExtra("newvip_money2", money2);
        invitedActivity.putExtra("newvip_money3", money3);
        startActivity(invitedActivity);
    }

    @OnClick(R.id.tv_team_yq)
    void onYaoqing() {
        // The invite screen is started with no extras.
        startActivity(new Intent(MyTeamActivity.this, InvitedActivity.class));
    }
}
