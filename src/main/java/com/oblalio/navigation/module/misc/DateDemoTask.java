/*
 * Groups four kinds of independent helpers, with several identical copies of each. Static printers
 * write one line to standard output. Some methods raise an unchecked exception that wraps a
 * checked one, and others return a fresh Date for the current instant. The rest read the system
 * clock repeatedly and print which way it appeared to move. There are no fields, so no state is
 * shared and the methods can be called in any order or from several threads.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class DateDemoTask {
    /**
     * The args array is never read, so null, an empty array and any other value behave alike; each
     * call prints exactly one line.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Every call ends abruptly: the checked Exception is created and caught inside the method,
     * then rethrown wrapped in a RuntimeException. Callers need no throws clause but must expect
     * the unchecked exception; getCause() returns the original.
     */
    public void throwWrappedFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set from the current millisecond clock, so two calls may
     * return different instants and no returned object is shared between callers.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }
    public Date getCurrentDate2()
    {
        return new Date();
    }
    public void throwWrappedFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate3()
    {
        return new Date();
    }
    /**
     * Up to three clock readings are taken: start, a second for the less-than test, and a third
     * for the equality test only when the first test fails. Example: start 1000, second read 1000,
     * third read 1001 prints the forward message even though the second read matched start.
     */
    public void compareClockTime1()
    {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can be taken when the system
        // clock is set back between the two readings.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten iterations, i from 0 to 9, then exits when i reaches 10; the body is empty, so
     * nothing is printed or changed.
     */
    public void runEmptyLoop1()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void throwWrappedFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public void runEmptyLoop2()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void runEmptyLoop3()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void compareClockTime2()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void compareClockTime3()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void compareClockTime4()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDate4()
    {
        return new Date();
    }
    public void compareClockTime5()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDate5()
    {
        return new Date();
    }
    public void throwWrappedFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate6()
    {
        return new Date();
    }
    public Date getCurrentDate7()
    {
        return new Date();
    }
    public Date getCurrentDate8()
    {
        return new Date();
    }
    public Date getCurrentDate9()
    {
        return new Date();
    }
    public Date getCurrentDate10()
    {
        return new Date();
    }
    public Date getCurrentDate11()
    {
        return new Date();
    }
    /**
     * The wrapper is built from the cause, so its own message becomes the cause's toString(), here
     * "java.lang.Exception: Failed", and stack traces show both exceptions.
     */
    public void throwWrappedFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate12()
    {
        return new Date();
    }
}
