/*
 * Guide handler built once through its holder class; process hands each context to the inherited
 * strategy.
 */
package com.huawei.hms.navi.navisdk;

public final class SingletonNaviService extends GuideHandlerBase {
    
    public static volatile boolean created;
    
    public SingletonNaviService() {
        // Any second construction throws, since the static flag stays true after the first.
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }
    
    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }
    
    public static final class InstanceHolder {
        public static final SingletonNaviService instance;
        
        static {
            // Created when InstanceHolder is first used, which class initialization does once.
            instance = new SingletonNaviService();
        }
    }
}
