/*
 * Event carrying the int id of a clicked recommendation, fixed at construction.
 */
package com.nordador.kaminshenghuo.enety.event;

public class MallRecommendClickEvent {

    private int id;

    public MallRecommendClickEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
