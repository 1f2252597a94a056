package com.oblalio.navigation.module.filler3;

import java.util.Date;

public class StubWorker {
    public void rethrowWrappedJasmine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampBronze() { return new Date(); }
    public Date getStampSilver() { return new Date(); }

    public void compareClockHyena() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWaitDahlia() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedHoney() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedSienna() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockLynx() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinWaitEmber() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public Date getStampJet() { return new Date(); }
    public Date getStampZircon() { return new Date(); }
    public void spinWaitFlint() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitGranite() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date getStampNacre() { return new Date(); }

    public void spinWaitHazel() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedPewter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowWrappedSorrel() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockJackal() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getStampOlive() { return new Date(); }

    public void compareClockKiwi() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinWaitIndigo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void compareClockLlama() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStampRose() { return new Date(); }

    public void spinWaitJade() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHelloSirius(String[] args) { System.out.println("Hello"); }
    public static void sayHelloRigel(String[] args) { System.out.println("Hello"); }
    public static void sayHelloPolaris(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAntares(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAltair(String[] args) { System.out.println("Hello"); }
    public static void sayHelloDeneb(String[] args) { System.out.println("Hello"); }
}
