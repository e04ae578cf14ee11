/*
 * Read-only detail for one bank activity. It holds bank, time window, heat, participation method,
 * prizes, content, amount, instalments, reward rules, a step timeline and exchange-platform link.
 * Numeric fields such as heat and instalments are ints and read 0 when not supplied; amount is a
 * String.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 银行活动（有礼、秒杀、境外返现）详情
 */
public class GiftDetailBean {

    private int id;
    private int bank_id;
    private String bank_name;
    private String title;
    private String subtitle;
    private String img_url;
    private String start_time;
    private String end_time;
    private int heat;//热度
    private String pattern;//参与方式
    private List<String> presentList;//礼品
    private String content;
    private String remarks;
    private String amount;
    private int instalments;//分期数
    private String get_reward_roles;//领奖规则
    /**
     * Ordered timeline; each step pairs a time string with its content text.
     */
    private List<StepListBean> stepList;//活动流程
    private String exchange_platform;
    /**
     * Read together with exchange_platform, as the link for that platform.
     */
    private String exchange_url;

    public int getId() {
        return id;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getHeat() {
        return heat;
    }

    public String getPattern() {
        return pattern;
    }

    public List<String> getPresentList() {
        return presentList;
    }

    public String getContent() {
        return content;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAmount() {
        return amount;
    }

    public int getInstalments() {
        return instalments;
    }

    public String getGet_reward_roles() {
        return get_reward_roles;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    public String getExchange_platform() {
        return exchange_platform;
    }

    public String getExchange_url() {
        return exchange_url;
    }

    /**
     * One timeline entry; both fields are plain strings shown as supplied.
     */
    public static class StepListBean {

        private String step_time;
        private String step_content;

        public String getStep_time() {
            return step_time;
        }

        public String getStep_content() {
            return step_content;
        }
    }
}
