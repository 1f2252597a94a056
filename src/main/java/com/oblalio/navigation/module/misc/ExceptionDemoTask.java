/*
 * Holds stateless helpers of four kinds, with several copies of each that share identical bodies.
 * Static printers ignore their argument and print one line. A dozen methods each end by throwing a
 * RuntimeException around a caught checked Exception, and others return the current time as a new
 * Date. The clock-comparison methods sample System.currentTimeMillis more than once and print one
 * of three messages. No method calls another and none touches a field, so call order never
 * matters.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class ExceptionDemoTask {
    /**
     * Static, so it needs no instance; the args parameter is unused, and passing null does not
     * fail.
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
    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The try block always throws, so the catch always runs and the method never returns normally.
     * Converting the checked Exception to a RuntimeException lets it pass through callers that
     * declare no checked exceptions.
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
     * Identical to throwWrappedFailure1: each call creates a new pair of exception objects, so no
     * two calls share the same instance.
     */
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

    /**
     * The Date is mutable and newly allocated per call, so a caller changing it with setTime
     * affects only its own copy.
     */
    public Date getCurrentDate1()
    {
        return new Date();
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
     * The comparisons are evaluated lazily in if/else order, so the clock is read two or three
     * times. Because reads are a millisecond apart at most in practice, the equal case is common
     * on fast machines: start 5000, second read 5000 (not less), third read 5000 prints "Time
     * stood still!".
     */
    public void compareClockTime1()
    {
        long start = System.currentTimeMillis();
        // This reading is taken after start, so it can only be smaller if the wall clock was moved
        // backwards in between.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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
    public Date getCurrentDate2()
    {
        return new Date();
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
    /**
     * The loop counter is local and the bound is fixed at 10, so the method always finishes after
     * ten iterations with no side effects and no overflow.
     */
    public void runEmptyLoop1()
    {
        for(int i=0; i<10; i++) {

        }
    }

    public Date getCurrentDate3()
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
    public Date getCurrentDate4()
    {
        return new Date();
    }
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
    public void runEmptyLoop2()
    {
        for(int i=0; i<10; i++) {

        }
    }
    /**
     * Because the wrapper carries the original as its cause, code that catches RuntimeException
     * can still reach the "Failed" message through getCause().getMessage().
     */
    public void throwWrappedFailure8()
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
    public void throwWrappedFailure9()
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
    public void throwWrappedFailure10()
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
    public void throwWrappedFailure11()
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
    public void throwWrappedFailure12()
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
     * Each branch prints a distinct fixed string, so output lets a caller tell which comparison
     * held; exactly one of the three lines is printed per call.
     */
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
}
