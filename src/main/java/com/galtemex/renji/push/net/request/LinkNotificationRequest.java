/*
 * Mutable request body for NetApi.sendNotification, built by setting public fields. The nested
 * Message, LinkTemplate and Style objects start null and must be created by the caller, and unset
 * primitives are sent as false or 0.
 */
package com.galtemex.renji.push.net.request;

public class LinkNotificationRequest {
    public String requestid;
    public Message message;
    public LinkTemplate link;
    public String cid;

    /**
     * TransmissionRequest uses this class too, so changing it changes both push bodies.
     */
    public static class Message {
        public String appkey;
        public boolean is_offline;
        public String msgtype;
    }

    public static class LinkTemplate {
        public Style style;
        public String duration_begin;
        public String duration_end;
        public String url;
    }

    public static class Style {
        public String title;
        public String text;
        public String logo;
        public String logourl;
        public boolean is_ring;
        public boolean is_vibrate;
        public boolean is_clearable;
        public int big_style;
        public int type;
        public String notify_id;
        public String big_text;
    }
}
