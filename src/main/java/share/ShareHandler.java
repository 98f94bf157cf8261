package share;

import android.app.Activity;

/**
 * Shares data from an activity.
 */
public interface ShareHandler {

    /**
     * @param activity Activity required to perform the share operation
     * @param pickerTitle Title of the share picker dialog
     * @param subject Subject of the shared text
     * @param message Shared text
     */
    void shareText(Activity activity, String pickerTitle, String subject, String message);

    /**
     * @param activity Activity required to perform the share operation
     * @param pickerTitle Title of the share picker dialog
     * @param contentUri Shared content
     */
    void shareContent(Activity activity, String pickerTitle, String contentUri);
}
