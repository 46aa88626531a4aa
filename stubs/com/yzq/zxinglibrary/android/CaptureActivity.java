// Stand-in for the yzq zxing scanner screen: "scans" the content given by its intent extra codedContent or else the system property qillq.scan.content, returns it as RESULT_OK with extra codedContent, and cancels when there is none.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
  public static final String CODED_CONTENT = "codedContent";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String content = getIntent().getStringExtra(CODED_CONTENT);
    if (content == null) {
      content = System.getProperty("qillq.scan.content");
    }
    if (content == null) {
      setResult(RESULT_CANCELED);
    } else {
      setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
    }
    finish();
  }
}
