package app.dispatch;

import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.r3_2;
import com.huawei.hms.navi.navisdk.rc_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import io.reactivex.rxjava3.core.Flowable;

import java.util.function.Function;

/**
 * Function whose kind picks which accessor or static helper is applied to the input.
 */
public final class FunctionDispatchE implements Function {
    public final int kind;

    public FunctionDispatchE(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: return ((mb_2) o).a() ;
            case 1: return ((na_2) o).g() ;
            case 2: return r3_2.c((na_2) o) ;
            case 3: return rc_2.b((mb_2) o) ;
            case 4: return ((mb_2) o).n() ;
            case 5: return ((LanguageEnum) o).getLanguage() ;
            // Every kind other than 0 to 5 wraps the input in a one-item Flowable; RxJava rejects
            // null, so a null input throws here.
            default : return Flowable.just(o) ;
        }
    }
}
