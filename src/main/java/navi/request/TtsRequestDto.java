/*
 * Holds text-to-speech request settings, and toString writes every field plus the base handler
 * info in the form AccessTypeOfTTSRequestDTO{...}.
 */
package navi.request;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navisdk.StringBuilderFactory;

public final class TtsRequestDto extends BaseRequestVO {
    /**
     * Only language has a default; every other field is null or 0 until it is set.
     */
    public String language = "en-US";
    public String grsDomain;
    public String mobileType;
    public int gender;
    public Integer sdkVersion;
    public String firstLanguage;

    @NonNull
    @Override
    public String toString() {
        // Null fields print as the text null, so a new object begins with grsDomain='null',
        // language='en-US'.
        StringBuilder stringBuilder = StringBuilderFactory.newStringBuilder("AccessTypeOfTTSRequestDTO{grsDomain='");
        stringBuilder = stringBuilder.append(grsDomain).append('\'').append(", language='");
        stringBuilder = stringBuilder.append(language).append('\'').append(", mobileType='");
        stringBuilder = stringBuilder.append(mobileType).append('\'').append(", gender=")
            .append(gender)
            .append(", sdkVersion='")
            .append(sdkVersion)
            .append('\'')
            .append(", firstLanguage='");
        // getHandlerInfo is inherited from BaseRequestVO and is appended in its string form before
        // the closing brace.
        return stringBuilder.append(firstLanguage).append('\'').append(", handlerInfo=")
            .append(super.getHandlerInfo())
            .append('}')
            .toString();
    }
}
