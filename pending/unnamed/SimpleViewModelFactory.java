package unnamed;

public final class SimpleViewModelFactory implements ModelFactory {
    @Override
    public final BaseModel create(Class modelClass, CreationParams params) {
        return new StateModel();
    }
}
