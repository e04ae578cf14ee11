/*
 * Default model whose onDestroy does nothing, for models without resources.
 */
package com.nordador.kaminshenghuo.mvp;

public class BaseModel implements IModel{
    @Override
    public void onDestroy() {

    }
}
