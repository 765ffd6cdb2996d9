package unnamed;

import io.realm.Realm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseTestsRepository extends BaseRealmRepository<QuestionGroup> {

    BaseTestsRepository(Realm realm) {
        super(realm);
    }

    @Override
    public final Class<QuestionGroup> getModelClass() {
        // Resolved once and cached. If resolution throws, the error is logged, null is returned
        // and the next call tries again.
        if (modelClass == null) {
            try {
                // The entity class is the type argument of the generic superclass of this class's parent.
                final Type mySuperClass = ((Class) getClass().getGenericSuperclass()).getGenericSuperclass();
                final Type parameterizedType = ((ParameterizedType) mySuperClass).getActualTypeArguments()[0];
                // For a class, Type.toString() has the form "class pkg.Name", so the name is the
                // second token. For example, "class unnamed.QuestionGroup" gives
                // "unnamed.QuestionGroup".
                final String objectName = parameterizedType.toString().split(" ")[1];
                modelClass = (Class<QuestionGroup>) Class.forName(objectName);
            } catch (Exception e) {
                AppLog.logError("RealmTestsRepository", "getGenericClass: ", e);
            }
        }
        return modelClass;
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
