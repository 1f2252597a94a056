/*
 * A single-method step that takes a GuideContext and returns one, so steps can run in sequence.
 */
package com.huawei.hms.navi.navisdk;

/**
 * A link of the guide handler chain.
 */
public interface GuideHandler {
    GuideContext handle(GuideContext context);
}
