// Stand-in for the AgentWeb downloader (com.download.library): Extra, the task details handed to the
// listener. The stand-in has none beyond the listener's own arguments and passes null.
package com.download.library;

public class Extra {
}
