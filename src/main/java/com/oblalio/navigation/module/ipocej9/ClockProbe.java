package com.oblalio.navigation.module.ipocej9;

import java.util.Date;

/**
 * No fields are declared, so every method here stands alone and no call depends on state left by
 * another.
 */
public class ClockProbe {

    // This method returns the current date and time
    public Date getCurrentDate1() {
        // Each call builds a new Date from the wall clock at millisecond precision. The caller
        // owns it and may change it without affecting later calls.
        return new Date();
    }

    // This method prints Hello
    public static void sayHello1(String args[]) {
        // args is never read, so null or an empty array prints the same single line.
        System.out.println("Hello");
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop1() {
        int value = 0;
        // The semicolon is the whole loop body. value takes 0 through 9 inside the loop and is 10
        // when it exits, and nothing else changes.
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure1() {
        try {
            // This is caught at once, so the checked Exception needs no throws clause and never
            // reaches the caller as its own type.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Every call ends here. getCause() returns the inner Exception, and the wrapper's
            // message is the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(failure);
        }
    }

    // This method compares the system time
    public void compareClockTime1() {
        // This is the baseline read. Each test below reads the clock again, so the two tests may
        // compare against different later readings.
        final long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the second fresh read falls in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second fresh read differs from the baseline, even if that read
            // is earlier than it.
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method prints Hello
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    // This method returns the current date and time
    public Date getCurrentDate2() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop2() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop3() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method compares the system time
    public void compareClockTime2() {
        // This uses the same three-read pattern as compareClockTime1, so the message depends on
        // two separate later readings, not one.
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate3() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop4() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure3() {
        try {
            // Because the throw sits inside the try, the catch below always runs and the method
            // can never return normally.
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method compares the system time
    public void compareClockTime3() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method compares the system time
    public void compareClockTime4() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop5() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate4() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop6() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop7() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method compares the system time
    public void compareClockTime5() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate5() {
        return new Date();
    }

    // This method prints Hello
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello6(String args[]) {
        System.out.println("Hello");
    }

    // This method returns the current date and time
    public Date getCurrentDate6() {
        return new Date();
    }

    // This method returns the current date and time
    public Date getCurrentDate7() {
        return new Date();
    }
}
