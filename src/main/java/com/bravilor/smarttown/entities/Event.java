/*
 * Nests two payload holders: a typed UserMSG message and a phone string.
 */
package com.bravilor.smarttown.entities;

public class Event {

    public static class MessageEvent {
        public int type;
        public UserMSG msg;
    }

    public static class PhoneEvent{
        public String phone;
    }
}
