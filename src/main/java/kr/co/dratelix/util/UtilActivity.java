/*
 * Android activity that runs base creation, then sets its content from a resource id.
 */
package kr.co.dratelix.util;

import android.app.Activity;
import android.os.Bundle;

import com.jaldeFen.android.R;

public class UtilActivity extends Activity {
    
	@Override
    public void onCreate(Bundle icicle) {
		
        // Android requires this superclass call in onCreate before the activity's own setup.
        super.onCreate(icicle);
        
			setContentView(R.array.amount_array);
	
    }
	   
}
