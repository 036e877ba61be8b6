/*
 * Source of a TResult result that takes a ResultListener through bindListener.
 */
package unnamed;

public interface TaskSource<TResult>
{
    void bindListener(ResultListener<TResult> listener);
}
