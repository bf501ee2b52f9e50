/*
 * Gives the presenter one shared access point to the ZhimaPayConfirmService endpoints. A lazily
 * created singleton builds the Retrofit implementation once through the inherited createService.
 * Each public method forwards its arguments in order to the matching endpoint and returns what the
 * inherited wrapObservable gives back. It adds no logic of its own, so argument order is what
 * decides which form field a value lands in.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.GrantBean;
import com.valrato.lumiwang.bean.NewReportBean;
import com.valrato.lumiwang.bean.ZhiMaPayConfirmBean;
import com.valrato.lumiwang.bean.ZhiMaReportBean;
import com.valrato.lumiwang.bean.ZhiMaServiceBean;
import com.valrato.lumiwang.bean.ZhiMaStaueBean;
import com.valrato.lumiwang.bean.ZhiMainfoBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.mvp.source.ModifySource;

import io.reactivex.Observable;

public class ZhimaPayConfirmSource extends BaseSource {
    /**
     * volatile makes sure a thread that skips the lock sees a fully built instance once another
     * thread has published it.
     */
    private static volatile ZhimaPayConfirmSource INSTANCE;
    private final ZhimaPayConfirmService mService;

    private ZhimaPayConfirmSource() {
        mService = createService(ZhimaPayConfirmService.class);
    }

    public static ZhimaPayConfirmSource getInstance() {
        // Double-checked locking: the outer test avoids taking the lock after the first creation,
        // and the inner test stops two threads that both passed the outer test from each building
        // an instance.
        if (INSTANCE == null) {
            // The lock object is the ModifySource class, so this creation also waits on any other
            // code that locks that class.
            synchronized (ModifySource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ZhimaPayConfirmSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Zhima支付接口
     */
    public Observable<ZhiMaPayConfirmBean> payComfirm(String phone, String webLoginPassword, String webServerPwd, String isReport, String txn_sub_type) {
        // Positional forwarding: the caller's userName, userId and phone reach the userName,
        // userId and phone fields, even though the parameters here carry other names.
        return wrapObservable(mService.payComfirm(phone, webLoginPassword, webServerPwd, isReport, txn_sub_type));
    }

    /**
     * 获取芝麻信用的专属信息
     */
    public Observable<ZhiMainfoBean> getZhiMainfo() {
        return wrapObservable(mService.getZhiMainfo());
    }

    /**
     * 授信链接接口
     */
    public Observable<GrantBean> putGrant(String phone, String webLoginPassword, String webServerPwd, String isnotnull) {
        return wrapObservable(mService.putGrant(phone, webLoginPassword, webServerPwd, isnotnull));
    }

    /**
     * 实名认证保存信息接口地址
     */
    public Observable<ZhiMaServiceBean> putServiceInfo(String phone, String webLoginPassword, String webServerPwd) {
        return wrapObservable(mService.putServiceInfo(phone, webLoginPassword, webServerPwd));
    }

    /**
     * 验证码接口
     */
    public Observable<BaseBean2> VerificationCode(String phone, String webLoginPassword, String webServerPwd) {
        return wrapObservable(mService.VerificationCode(phone, webLoginPassword, webServerPwd));
    }

    /**
     * 状态查询
     */
    public Observable<ZhiMaStaueBean> getZhiMaStaue(String phone, String webLoginPassword) {
        return wrapObservable(mService.getZhiMaStaue(phone, webLoginPassword));
    }

    /**
     * 结果报告查询
     */
    public Observable<ZhiMaReportBean> getReportInfo(String otherInfo) {
        return wrapObservable(mService.getReportInfo(otherInfo));
    }

    /**
     * 添加接口
     */

    public Observable<BaseBean2> openAdd(String otherInfo) {
        return wrapObservable(mService.openAdd(otherInfo));
    }

    /**
     * 新版报告查询
     */
    public Observable<NewReportBean> getNewReportInfo(String phone) {
        return wrapObservable(mService.getNewReportInfo(phone));
    }
}
