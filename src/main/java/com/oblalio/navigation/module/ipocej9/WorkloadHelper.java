package com.oblalio.navigation.module.ipocej9;

import java.util.Date;

/**
 * This class has no fields or constructors of its own, so any instance behaves the same as any
 * other.
 */
public class WorkloadHelper {

    // This method prints Hello
    public static void sayHello1(String args[]) {
        // args is ignored, so null, an empty array or any other array prints the same "Hello".
        System.out.println("Hello");
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop1() {
        // Starts at 0 so the loop below runs exactly ten times.
        int value = 0;
        // The trailing semicolon is the full body. value counts 0 to 9 and is 10 after the loop,
        // and no other state changes.
        for (; value < 10; ++value);
    }

    // This method prints Hello
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop2() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure1() {
        // Thrown inside the try, so control always passes to the catch and the method never
        // returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // The wrapper is unchecked, so callers need no throws clause. The original Exception
            // is kept as the cause.
            throw new RuntimeException(failure);
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate1() {
        // A new Date per call, read from the wall clock at millisecond precision, so separate
        // calls never share one object.
        return new Date();
    }

    // This method prints Hello
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop3() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method compares the system time
    public void compareClockTime1() {
        // The if and the else-if below each take their own later reading, so the two tests may see
        // different times.
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Reached only when the wall clock is set back between reads, because
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second fresh read is not equal to the baseline, including when
            // it is earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure3() {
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

    // This method returns the current date and time
    public Date getCurrentDate3() {
        return new Date();
    }

    // This method returns the current date and time
    public Date getCurrentDate4() {
        return new Date();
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

    // This method returns the current date and time
    public Date getCurrentDate5() {
        return new Date();
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop6() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop7() {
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

    // This method returns the current date and time
    public Date getCurrentDate6() {
        return new Date();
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

    // This method prints Hello
    public static void sayHello7(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello8(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello9(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello10(String args[]) {
        System.out.println("Hello");
    }

}
