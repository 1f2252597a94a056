/*
 * A Function whose kind, fixed at construction, picks what to produce from each element. Kinds 0
 * and 1 both return a GraphNode's guide info. Any kind outside 0 to 5 wraps the element in an
 * RxJava Maybe instead of reading from it, and Maybe.just rejects a null element.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.EventPhraseSet;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import navigation.voice.VoicePack;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

public final class MaybeFunction implements Function {
    public final int kind;

    public MaybeFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((GraphNode) obj).getGuideInfo();
            case 1:
                return ((GraphNode) obj).getGuideInfo();
            case 2:
                return ((RouteGuideState) obj).getRemainingDistance();
            case 3:
                ((EventPhraseSet) obj).getClass();
                // Kind 3 yields null after the getClass call above, which throws
                // NullPointerException when the element is null.
                return null;
            case 4:
                return ((LanguageEnum) obj).getLanguage();
            case 5:
                return ((VoicePack) obj).getTipPhrase();
            default:
                return Maybe.just(obj);
        }
    }
}
