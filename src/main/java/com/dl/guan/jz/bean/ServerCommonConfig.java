/*
 * Carries server-delivered settings as a Gson-mapped object: three channel lists, the VIP switch,
 * backup and auto-bookkeeping counters, and a VIP acquisition URL. Field initializers supply the
 * defaults, and Gson overwrites a field only when its key is in the JSON, so a missing key keeps
 * the default.
 */
package com.dl.guan.jz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 服务器上一些列表的参数，用来控制是否需要 vip 和展示单独的购买会员界面
 */
public class ServerCommonConfig {
    /**
     * The three list fields have no initializer, so they stay null when their keys are absent;
     * callers must handle null as well as empty.
     */
    @SerializedName("vip_acquire_channel") // 展示独立购买页面的渠道
    private ArrayList<String> vipAcquireSwitchChannelList;
    @SerializedName("vip_close_channel") // 关闭 VIP 权益的渠道
    private ArrayList<String> vipCloseChannelList;
    @SerializedName("shenhe_channel") // 需要审核的渠道
    private ArrayList<String> shenHeChannelList;
    @SerializedName("vip_open")
    private int vipOpen = 1; // 1:开启  0:关闭
    @SerializedName("backup_tips_count")
    private int backUpTipsCount = 10; // 备份提示次数
    @SerializedName("backup_free_count")
    private int backUpFreeCount = 5; // 免费备份的次数
    /**
     * Kept as a long, unlike the int counters around it.
     */
    @SerializedName("backup_tips_interval")
    private long backUpTipsInterval = 103680L; // 备份提示间隔时间
    @SerializedName("autoJz_free_count")
    private int autoJzFreeCount = 10; // 自动记账的免费使用次数
    @SerializedName("vip_acquire_url")
    private String vipAcquireUrl = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";

    /**
     * Gson uses this no-argument constructor, so the field initializers run and absent keys keep
     * their defaults.
     */
    public ServerCommonConfig() {
    }

    public int getAutoJzFreeCount() {
        return autoJzFreeCount;
    }

    public int getBackUpFreeCount() {
        return backUpFreeCount;
    }

    /**
     * The getter says Tip while the field and the JSON key say tips.
     */
    public int getBackUpTipCount() {
        return backUpTipsCount;
    }

    public long getBackUpTipInterval() {
        return backUpTipsInterval;
    }

    public ArrayList<String> getShenHeChannelList() {
        return shenHeChannelList;
    }

    public ArrayList<String> getVipAcquireSwitchChannelList() {
        return vipAcquireSwitchChannelList;
    }

    public String getVipAcquireUrl() {
        return vipAcquireUrl;
    }

    public ArrayList<String> getVipCloseChannelList() {
        return vipCloseChannelList;
    }

    public int getVipOpen() {
        return vipOpen;
    }

    /**
     * Only the two VIP channel lists have setters; every other value comes from its default or
     * from deserialization.
     */
    public void setVipAcquireSwitchChannelList(ArrayList<String> vipAcquireSwitchChannelList) {
        this.vipAcquireSwitchChannelList = vipAcquireSwitchChannelList;
    }

    public void setVipCloseChannelList(ArrayList<String> vipCloseChannelList) {
        this.vipCloseChannelList = vipCloseChannelList;
    }
}
