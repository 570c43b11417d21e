package unnamed;

import com.obraren.tools.bean.H5CityInfo;

// takes the city handed to the maker's web page, located or as it was
public interface CityInfoConsumer {
    void accept(H5CityInfo cityInfo);
}
