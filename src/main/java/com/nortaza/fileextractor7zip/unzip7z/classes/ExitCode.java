/*
 * Named integer exit codes for 7-zip runs, so callers compare a result against these constants
 * instead of raw numbers.
 */
package com.nortaza.fileextractor7zip.unzip7z.classes;

/**
 * support 7-zip ExitCode 
 */

public class ExitCode {
    public static final int EXIT_OK            = 0;
    public static final int EXIT_WARNING       = 1;
    public static final int EXIT_FATAL         = 2;
    public static final int EXIT_CMD_ERROR     = 7;
    public static final int EXIT_MEMORY_ERROR  = 8;
    public static final int EXIT_NOT_SUPPORT   = 255;
    
}
