/*
 * Request body for NetApi.sendTransmission; it reuses LinkNotificationRequest.Message and carries
 * a Transmission block in place of the link template.
 */
package com.galtemex.renji.push.net.request;

public class TransmissionRequest {
    public String requestid;
    public LinkNotificationRequest.Message message;
    public Transmission transmission;
    public String cid;

    public static class Transmission {
        public String transmission_content;
        public boolean transmission_type;
        public String duration_begin;
        public String duration_end;
    }
}
