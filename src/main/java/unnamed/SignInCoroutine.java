/*
 * Coroutine body that calls signIn on SignInRepository for the stored email. invoke builds a fresh
 * copy through create, carrying over the repository, email, credential and listener with the new
 * continuation. It then runs invokeSuspend directly with Unit and returns Unit. invokeSuspend
 * first rethrows a failed incoming result, then calls signIn; any Exception from its try block is
 * printed and becomes a normal Unit completion.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.auth.api.identity.SignInCredential;
import kotlin.Unit;

public final class SignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInRepository repository;
    public final String email;
    public final SignInCredential credential;
    public final SignInListener listener;

    public SignInCoroutine(SignInRepository repository, String email, SignInCredential credential, SignInListener listener, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.email = email;
        this.credential = credential;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SignInCredential credential = this.credential;
        SignInListener listener = this.listener;

        return new SignInCoroutine(repository, email, credential, listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope, or the cast fails; the value invokeSuspend
        // returns is discarded.
        SignInCoroutine coroutine = (SignInCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            repository.signIn(email);
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
