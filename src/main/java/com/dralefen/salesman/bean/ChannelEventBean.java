/*
 * Carries a chosen channel's id and name, both set at once by the constructor. Because the setters
 * let a receiver change the fields, one subscriber changing the posted object would change what
 * any later subscriber of the same event sees.
 */
package com.dralefen.salesman.bean;

/**
 * EventBus event of the channel and department pickers: the chosen channel.
 */
public class ChannelEventBean {

    private String channel_id;
    private String channel_name;

    public ChannelEventBean(String channel_id, String channel_name) {
        this.channel_id = channel_id;
        this.channel_name = channel_name;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }
}
