package com.huawei.hms.navi.navisdk;

import android.os.AsyncTask;

public abstract class BaseNaviTask extends AsyncTask {
    public abstract boolean performRequest();

    public abstract boolean processResult();

    public abstract boolean validateParams(Object[] objArr);

    // Validates, requests and processes in order, stopping at the first step that fails.
    @Override
    public final Object doInBackground(Object[] params) {
        // Short-circuit order means processResult runs only after both earlier steps succeed.
        return Boolean.valueOf(validateParams(params) && performRequest() && processResult());
    }
}
