// Stand-in for OkGo 3 (not served by any registry): the progress type of the callbacks; this stand-in reports no upload/download progress.
package com.lzy.okgo.model;

public class Progress {
}
