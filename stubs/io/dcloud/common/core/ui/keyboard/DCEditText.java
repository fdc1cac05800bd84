// Stand-in for the host app framework's edit text, which no registry here serves: a platform
// EditText made from a Context.
package io.dcloud.common.core.ui.keyboard;

import android.content.Context;
import android.widget.EditText;

public class DCEditText extends EditText {

    public DCEditText(Context context) {
        super(context);
    }
}
