/*
 * Static pass-throughs that set an action's contextual flag and a notification's bubble metadata
 * on the given builders.
 */
package unnamed;

import android.app.Notification;

public final class NotificationHelper {
    public static void applyContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void applyBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
        builder.setBubbleMetadata(metadata);
    }
}
