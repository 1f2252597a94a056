package com.oblalio.navigation.module.filler3;

import java.util.Date;

public class FillerTasks {
    public void rethrowWrappedSable() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockCobra() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStampTopaz() { return new Date(); }

    public Date getStampJasper() { return new Date(); }
    public Date getStampSapphire() { return new Date(); }
    public void compareClockDingo() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void rethrowWrappedCyan() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockEland() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void rethrowWrappedMagenta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitAsh() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date getStampAgate() { return new Date(); }
    public void rethrowWrappedGarnet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowWrappedTaupe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampCobalt() { return new Date(); }

    public void spinWaitBeech() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date getStampLapis() { return new Date(); }
    public void rethrowWrappedBisque() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedEcru() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getStampMica() { return new Date(); }
    public void rethrowWrappedPuce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFox() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockGazelle() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void rethrowWrappedLemon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitClover() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHelloPhi(String[] args) { System.out.println("Hello"); }
    public static void sayHelloChi(String[] args) { System.out.println("Hello"); }
    public static void sayHelloPsi(String[] args) { System.out.println("Hello"); }
    public static void sayHelloOmega(String[] args) { System.out.println("Hello"); }
    public static void sayHelloNova(String[] args) { System.out.println("Hello"); }
    public static void sayHelloVega(String[] args) { System.out.println("Hello"); }
}
