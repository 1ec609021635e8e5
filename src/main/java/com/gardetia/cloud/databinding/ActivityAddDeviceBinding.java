/*
 * Holds typed references to a layout's included title binding, three RecyclerViews and four
 * TextViews. Each is set once by the constructor, using views a subclass took from the mapped slot
 * array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvNetDisc;

  @NonNull
  public final RecyclerView rvProtocol;

  @NonNull
  public final TextView tvDeviceAccept;

  @NonNull
  public final TextView tvDeviceFind;

  @NonNull
  public final TextView tvDeviceIp;

  @NonNull
  public final TextView tvDeviceScan;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must cast each slot to
   * the type at that position. The local field count is passed through unchanged.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, RecyclerView rvDevice, RecyclerView rvNetDisc,
      RecyclerView rvProtocol, TextView tvDeviceAccept, TextView tvDeviceFind, TextView tvDeviceIp,
      TextView tvDeviceScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvDevice = rvDevice;
    this.rvNetDisc = rvNetDisc;
    this.rvProtocol = rvProtocol;
    this.tvDeviceAccept = tvDeviceAccept;
    this.tvDeviceFind = tvDeviceFind;
    this.tvDeviceIp = tvDeviceIp;
    this.tvDeviceScan = tvDeviceScan;
  }
}
