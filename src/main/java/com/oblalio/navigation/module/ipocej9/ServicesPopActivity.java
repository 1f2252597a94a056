package com.oblalio.navigation.module.ipocej9;

import android.app.Activity;
import android.os.Bundle;

import com.oblalio.navigation.R;

import java.util.Date;

/**
 * The only lifecycle work in this Activity is in onCreate, and onCreate calls none of the other
 * members.
 */
public class ServicesPopActivity extends Activity {

    // This method prints Hello
    public static void sayHello1(String args[]) {
        // args is never read, and the method is static, so it can be called with null and without
        // an Activity instance.
        System.out.println("Hello");
    }

    // This method returns the current date and time
    public Date getCurrentDate1() {
        // Each call returns a new Date holding the wall-clock time in milliseconds. The caller
        // owns it, and changing it affects no other call.
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop1() {
        int value = 0;
        // The semicolon is the loop body. The loop does ten empty passes and value is 10 at exit,
        // with no visible effect.
        for (; value < 10; ++value);
    }

    // This method compares the system time
    public void compareClockTime1() {
        // This is the baseline. The if and the else-if each read the clock again rather than
        // reusing one later value.
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Printed only if the wall clock moved backward between reads, for example after a
            // manual time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Printed when the second fresh read lands in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the second fresh read differs from the baseline, even if it is
            // earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop2() {
        int value = 0;
        for (; value < 10; ++value);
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
    public void spinEmptyLoop3() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure1() {
        try {
            // Thrown and caught inside this method, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Every call ends with this unchecked exception. getCause() gives the inner Exception
            // with message "Failed".
            throw new RuntimeException(failure);
        }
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

    // This method returns the current date and time
    public Date getCurrentDate2() {
        return new Date();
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
    public void spinEmptyLoop4() {
        int value = 0;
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

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate3() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop5() {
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
    public Date getCurrentDate4() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop6() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method prints Hello
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    // This method returns the current date and time
    public Date getCurrentDate5() {
        return new Date();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before anything else here, because the Activity framework throws if a
        // subclass skips super.onCreate. savedInstanceState is null on a first launch and is
        // passed on unchanged.
        super.onCreate(savedInstanceState);
        // Sets R.layout.services_pop as the whole window content. Views inside it can be found
        // only after this call returns.
        setContentView(R.layout.services_pop);
    }

    // This method prints Hello
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }

    // This method compares the system time
    public void compareClockTime6() {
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
    public void compareClockTime7() {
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
    public void compareClockTime8() {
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
    public Date getCurrentDate6() {
        return new Date();
    }

}
