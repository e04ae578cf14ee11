/*
 * Recursive filter node. An area holds child circle nodes of the same type, so one class describes
 * both levels.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 附近位置筛选：区域及其下的商圈（byn_commercial）
 */
public class CircleChoiceBean {

    private String name;
    private List<CircleChoiceBean> children;//下级商圈

    public String getName() {
        return name;
    }

    public List<CircleChoiceBean> getChildren() {
        return children;
    }
}
