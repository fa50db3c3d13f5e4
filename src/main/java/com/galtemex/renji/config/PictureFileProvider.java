/*
 * An empty FileProvider subclass; all behaviour comes from androidx FileProvider unchanged.
 */
package com.galtemex.renji.config;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
