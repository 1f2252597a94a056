package com.oblalio.navigation.module.ipocej9;

import java.util.Date;

/**
 * This class declares no fields. Each throwWrappedFailure method here is independent and always
 * ends by throwing.
 */
public class FailureProbe {

    // This method prints Hello
    public static void sayHello1(String args[]) {
        // args is ignored, so any value, including null, gives the same output.
        System.out.println("Hello");
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure1() {
        try {
            // The Exception is created and thrown inside the try, so the catch below always runs
            // and the try never completes normally.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Wrapping makes the failure unchecked, so callers compile without a catch or throws.
            // The original stays reachable through getCause().
            throw new RuntimeException(failure);
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // As in throwWrappedFailure1, the caller always receives a RuntimeException whose
            // cause carries the message "Failed".
            throw new RuntimeException(failure);
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate1() {
        // Each call makes a new Date, so two calls never share one mutable object.
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop1() {
        int value = 0;
        // Runs exactly ten empty iterations. value ends at 10 and is discarded when the method
        // returns.
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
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

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop4() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop5() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method compares the system time
    public void compareClockTime1() {
        // Each comparison below takes its own reading after this baseline, so the printed message
        // reflects two separate reads.
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Only a wall-clock change back in time between reads reaches this line, because
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read is earlier than the baseline, since the first test
            // used a different read.
            System.out.println("Ok, time still moving forward");
        }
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
    public Date getCurrentDate2() {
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

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure7() {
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

    // This method returns the current date and time
    public Date getCurrentDate3() {
        return new Date();
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Like every throwWrappedFailure here, this one has no path that returns, so any code
            // placed after the call never runs.
            throw new RuntimeException(failure);
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate4() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop9() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop10() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method prints Hello
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    // This method compares the system time
    public void compareClockTime2() {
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
    public void spinEmptyLoop8() {
        int value = 0;
        for (; value < 10; ++value);
    }

}
