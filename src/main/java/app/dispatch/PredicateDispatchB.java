/*
 * Answers one yes-or-no question per kind fixed at construction: an intersection-prompt check on a
 * ServiceItem, a Slovenian check on a LanguageEnum, or whether a delete option is one specific
 * constant.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.IntersectionGuide;
import com.huawei.hms.navi.navisdk.ServiceItem;

import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;

import java.util.function.Predicate;

public final class PredicateDispatchB implements Predicate {
    public final int kind;

    public PredicateDispatchB(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0: return IntersectionGuide.isIntersectionPrompt((ServiceItem) o) ;
            case 1: return ConfigLanguageEnum.isSlovenian((LanguageEnum) o) ;
            default : DeleteOption entry;
                    entry = (DeleteOption) o;
                    DeleteOption[] entries = PathUtils.EMPTY_DELETE_OPTION_ARRAY;
                    // Enum constants are singletons, so the identity test is true only for
                    // OVERRIDE_READ_ONLY; a null input casts fine and yields false.
                    return entry == StandardDeleteOption.OVERRIDE_READ_ONLY;
        }
    }
}
