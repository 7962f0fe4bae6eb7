/*
 * Declares no members: a final, empty class that cannot be subclassed.
 */
package com.elrelin.stickermaker.ui.edit;

public final class EditConstants {
}
