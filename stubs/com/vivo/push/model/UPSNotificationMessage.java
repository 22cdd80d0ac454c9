// Stand-in for vivo push com.vivo.push.model.UPSNotificationMessage.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
