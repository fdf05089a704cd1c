/*
 * Stand-in for the NumberPicker of it.sephiroth.android.library.numberpicker, which no registry
 * reached here serves. It hands everything on to android.widget.NumberPicker.
 */
package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
  public NumberPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
