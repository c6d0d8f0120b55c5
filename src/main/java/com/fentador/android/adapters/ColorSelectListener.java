/*
 * Callback that receives the ToolType of a tapped tool row.
 */
package com.fentador.android.adapters;

import com.fentador.android.utils.ToolType;

public interface ColorSelectListener {

    void onToolSelected(ToolType toolType);
}
