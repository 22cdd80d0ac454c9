/*
 * A screen that supplies only its layout id, activity_file_preview, to BaseTranslucentActivity.
 */
package com.sellelor.confchat.activity.file;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseTranslucentActivity;

public class FilePreviewActivity extends BaseTranslucentActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_file_preview;
	}
}
