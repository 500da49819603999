package com.dralefen.salesman.qwj.rx;

/**
 * An event on the bus (RxBus or EventBus): type says what happened, content carries its data.
 */
public class Notice {
    public int type;
    public Object content;

    public Notice(int type) {
        this.type = type;
    }

    public Notice(int type, Object content) {
        this.type = type;
        this.content = content;
    }
}
