/*
 * An empty class whose only content is the androidx BindingBuildInfo annotation.
 */
package com.elrelin.stickermaker;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class ReservedMarker {
}
