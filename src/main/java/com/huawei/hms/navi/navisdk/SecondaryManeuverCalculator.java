/*
 * Second-stage guide handler that passes the context to the strategy held by the base class and
 * returns that strategy's apply result. strategy must be non-null when process runs. The holder
 * builds the instance on first use, and the constructor throws once the flag is set.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Secondary maneuver calculator
 */
public final class SecondaryManeuverCalculator extends GuideHandlerBase {
    // The instance has been created
    public static volatile boolean instanceCreated;

    public static final class SecondaryInstanceHolder {
        public static final SecondaryManeuverCalculator instance = new SecondaryManeuverCalculator();
    }

    /**
     * Constructor
     */
    public SecondaryManeuverCalculator() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }
}
